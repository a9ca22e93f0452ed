/*
 * Launcher activity whose two buttons each get a listener that starts one target activity from
 * this screen.
 */
package com.tl.auto.clickauto.autoclicker.servicecontrol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tl.auto.clickauto.autoclicker.R;

/**
 * Launcher screen: opens the swipe-speed and instruction screens, which both return here.
 */
public class Phawk_AllSettings extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.phawk_activity_setting);
        findViewById(R.id.swipe_speed_button).setOnClickListener(new OpenScreenListener(Phawk_AutoSwipeSpeed.class));
        findViewById(R.id.instructions_button).setOnClickListener(new OpenScreenListener(Phawk_Instruction.class));
    }

    /**
     * Holds one target activity class and starts it on every click, so a single listener class
     * serves both buttons.
     */
    public class OpenScreenListener implements View.OnClickListener {
        public Class<? extends Activity> screen;

        public OpenScreenListener(Class<? extends Activity> screen) {
            this.screen = screen;
        }

        @Override
        public void onClick(View view) {
            // The outer activity is the Intent's context and no flags are set, so the target opens
            // on top of this screen.
            startActivity(new Intent(Phawk_AllSettings.this, screen));
        }
    }
}
