// Replacement for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig.annotation;

public interface ConfigEntry {
    interface Gui {
        @interface CollapsibleObject {}
        @interface EnumHandler {
            EnumDisplayOption option();
            /**
             * Only BUTTON here; Cloth Config also offers DROPDOWN.
             */
            enum EnumDisplayOption { BUTTON }
        }
    }
    @interface ColorPicker { boolean allowAlpha(); }
    @interface BoundedDiscrete { long min(); long max(); }
}
