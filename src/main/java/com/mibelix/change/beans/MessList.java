package com.mibelix.change.beans;

/**
 * One page of messages (getUserMessagePushListVoList).
 */
public class MessList extends PageList<Mess> {
}
