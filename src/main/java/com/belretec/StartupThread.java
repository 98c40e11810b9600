package com.belretec;

import com.belretec.common.StatsCalculator;

/**
 * Runs StatsCalculator.preload() off the main thread while the application starts.
 */
final class StartupThread extends Thread {
    
    final BelreTec app;

    StartupThread(BelreTec belretec) {
        super();
        app = belretec;
    }

    @Override
    public final void run() {
        StatsCalculator.preload();
    }
}
