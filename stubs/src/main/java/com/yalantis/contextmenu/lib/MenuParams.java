package com.yalantis.contextmenu.lib;

import java.util.List;

/**
 * Stand-in for the Yalantis context menu's MenuParams (a modified copy, not served): the items,
 * the height of each row, and whether a touch outside closes the menu.
 */
public class MenuParams {
    int actionBarSize;
    List<MenuObject> menuObjects;
    boolean closableOutside;

    public void setActionBarSize(int actionBarSize) {
        this.actionBarSize = actionBarSize;
    }

    public void setMenuObjects(List<MenuObject> menuObjects) {
        this.menuObjects = menuObjects;
    }

    public void setClosableOutside(boolean closableOutside) {
        this.closableOutside = closableOutside;
    }
}
