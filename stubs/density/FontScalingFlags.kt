// Stand-in for the flag that forces linear font scaling in Compose's density.
package density

object FontScalingFlags {
    /** When set, sp always scale linearly, even where the platform has a non-linear curve for the font scale. */
    val forceLinear = Flag(false)

    class Flag(@Volatile var value: Boolean)
}
