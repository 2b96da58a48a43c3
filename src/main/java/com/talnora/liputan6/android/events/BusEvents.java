package com.talnora.liputan6.android.events;

/**
 * Empty holder. The event types are the BusEvents$ classes in this package.
 */
public class BusEvents {

}
