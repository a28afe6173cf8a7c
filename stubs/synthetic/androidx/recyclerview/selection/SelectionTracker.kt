// Stand-in for androidx.recyclerview:recyclerview-selection's SelectionTracker, which Maven Central
// doesn't serve: GospelOfDayFragment only declares a field of this type and calls no member.
package androidx.recyclerview.selection

/**
 * Empty in this stub, unlike androidx, whose SelectionTracker declares selection methods and a
 * Builder.
 */
abstract class SelectionTracker<K>
