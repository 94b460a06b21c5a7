/*
 * Stand-in for the WFC class com.ms.wfc.core.Event: the event data that a handler is given.
 */
package com.ms.wfc.core;

public class Event
{
}
