package com.mibelix.change.beans;

/**
 * One page of red packets (redPacketList). list starts empty, never null, when the server leaves it out.
 */
public class RedPacketList extends PageList<RedPacket> {
}
