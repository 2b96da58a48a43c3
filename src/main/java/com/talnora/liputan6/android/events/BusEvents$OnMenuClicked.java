package com.talnora.liputan6.android.events;

import com.talnora.liputan6.android.ui.drawermenu.adapter.DrawerMenu;

/**
 * Carries the clicked drawer menu, which stays null until setMenu is called.
 */
public class BusEvents$OnMenuClicked {
    private DrawerMenu menu;

    public final DrawerMenu getMenu() {
        return this.menu;
    }

    public final void setMenu(DrawerMenu menu) {
        this.menu = menu;
    }


    public BusEvents$OnMenuClicked() {
    }
}
