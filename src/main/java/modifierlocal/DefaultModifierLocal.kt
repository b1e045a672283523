package modifierlocal

/**
 * A [ModifierLocal] created with a factory for its default value.
 */
class DefaultModifierLocal<T>(defaultFactory: () -> T) : ModifierLocal<T>(defaultFactory)
