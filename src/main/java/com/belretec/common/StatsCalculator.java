/*
 * Computes a Yates-corrected chi-square P value for a 2x2 count table, using the chi-squared
 * distribution from Apache Commons Math.
 */
package com.belretec.common;

import org.apache.commons.math3.distribution.ChiSquaredDistribution;

/**
 * The chi-square test of a 2x2 table with Yates' continuity correction, for tables with small
 * expected counts.
 */
public final class StatsCalculator {

    /**
     * Run once while the application starts, so that the statistics classes are loaded before the
     * first test.
     */
    public static void preload() {
        // In an all-20 table ad − bc = 0, so the statistic is 0 and the P value is 1. The result
        // is discarded.
        new StatsCalculator().correctedChiSquareTest(new long[][]{{20, 20}, {20, 20}});
    }

    /**
     * Returns the P value of the corrected statistic, with one degree of freedom.
     */
    public final double correctedChiSquareTest(long[][] counts) {
        double a = counts[0][0], b = counts[0][1], c = counts[1][0], d = counts[1][1];
        double n = a + b + c + d;
        // The clamp at 0 keeps the correction from making the difference negative. For example, in
        // {{5,5},{5,6}} |30 − 25| = 5 and n/2 = 10.5, so the difference is 0.
        double difference = Math.max(0, Math.abs(a * d - b * c) - n / 2);
        // A zero row or column total forces ad − bc = 0, so this becomes 0/0 and the statistic is
        // NaN.
        double chiSquare = n * difference * difference / ((a + b) * (c + d) * (a + c) * (b + d));
        // Upper-tail probability: 1 minus the CDF at the statistic.
        return 1 - new ChiSquaredDistribution(1).cumulativeProbability(chiSquare);
    }
}
