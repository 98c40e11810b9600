/*
 * Names the 29 calculator tools; ordinal() follows declaration order, so inserting or reordering
 * constants shifts the ordinal of every later constant.
 */
package com.belretec.activities.caltools;

enum CalToolType {
    Apache2,
    BarthelIndex,
    CPIS,
    IPSS,
    Kupperman,
    NRI,
    OABSS,
    SDS,
    SLEDAI,
    ReplenishNa,
    UnitConverter,
    LiverChildPugh,
    HypertensionGrade,
    HormoneConverter,
    HarrisBenedict,
    Calvert,
    DAS28,
    TargetHeight,
    Ccr,
    Radiculopathy,
    InfusionSpeed,
    SurfaceArea,
    BMI,
    Hemodialysis,
    InsulinInitialDose,
    Ranson,
    GestationalWeeks,
    RCIN,
    MELD
}
