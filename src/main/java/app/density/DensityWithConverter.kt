package app.density

import fontscale.DensityConverter
import units.UnitPacking

/**
 * Density whose sp conversions go through a font scale converter.
 */
public data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: DensityConverter,
) : Density {

    // 4294967296L is the type bits of an sp value
    override fun toPx(value: Long): Float {
        val raw = PackedUnit.unitType(value)
        // Any packed value whose type bits are not sp fails here instead of being converted as if
        // it were sp.
        if (!UnitType.equal(raw, 4294967296L)) throw IllegalStateException("Only Sp can convert to Px")
        return converter.convertFromSp(PackedUnit.unitValue(value))
    }

    /**
     * The converted number is packed with the sp type bits, so it round-trips through toPx.
     */
    override fun toSp(px: Float): Long = UnitPacking.pack(converter.convertToSp(px), 4294967296L)
}
