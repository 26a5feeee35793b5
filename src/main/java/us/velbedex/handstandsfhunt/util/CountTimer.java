/*
 * Turns Android's CountDownTimer into a count-up timer by running a countdown of Long.MAX_VALUE,
 * which in practice never finishes, and reporting the time that has passed on each tick.
 */
package us.velbedex.handstandsfhunt.util;

import android.os.CountDownTimer;

public abstract class CountTimer {
    private CountDownTimer countDownTimer;


    public CountTimer(long tick) {
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, tick) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed time is the full span minus what remains: with a 1000 ms tick, about MAX
                // - 3000 remaining reports about 3000.
                CountTimer.this.onTick(Long.MAX_VALUE-millisUntilFinished);
            }

            @Override
            public void onFinish() {

            }
        };
    }

    public void start(){
        countDownTimer.start();
    }

    public void stop(){
        countDownTimer.cancel();
    }

    public abstract void onTick(long millisElapsed);
}
