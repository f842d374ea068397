// Stand-in: Cloth Config.
package me.shedaniel.clothconfig2.gui.entries;

/**
 * Holds only Translatable, not Cloth Config's list entry widget.
 */
public class SelectionListEntry {
    public interface Translatable {
        String getKey();
    }
}
