/*
 * Marker interface; rows of any class that implements it get the network background color.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

interface NetworkItem
