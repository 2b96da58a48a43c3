/*
 * Logo row with an empty name and zero icon, tagged LOGIN; it uses the logo layout and its taps
 * are ignored.
 */
package com.talnora.liputan6.android.ui.drawermenu.adapter

class LogoItemMenu protected constructor(): LocalItemMenu("", 0, DrawerMenu.TYPE.LOGIN)
