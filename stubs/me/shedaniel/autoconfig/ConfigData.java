// Replacement for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

public interface ConfigData {
    default void validatePostLoad() throws ValidationException {}
    class ValidationException extends Exception {}
}
