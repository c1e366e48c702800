package com.mibelix.change.beans;

/**
 * One page of activities (getActivityList).
 */
public class ActivityList extends PageList<Activity> {
}
