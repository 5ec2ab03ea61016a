/*
 * Shows a full-screen portrait splash layout for five seconds, then closes it and opens
 * MainActivity. onBackPressed sets a flag that the delayed task checks before starting
 * MainActivity.
 */
package com.telrenor.studiooneinc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

public class StudioOne extends Activity {

	private static final int SPLASH_DURATION = 5000; 
	private Handler handler;
	/**
	 * Written by onBackPressed and read by the posted task, both on the main thread that created
	 * the Handler.
	 */
	private boolean backPressed;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must come before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  
		setContentView(R.layout.activity_studiosplash);

		handler = new Handler();    
		handler.postDelayed(new Runnable() {   
			@Override  
			public void run() {  
				finish();  
				// Only continue to the main screen if the user did not leave the splash with back
				if(!backPressed)
				{
					startActivity(new Intent(StudioOne.this, MainActivity.class));
				}
			}  
		}, SPLASH_DURATION); 

	}



	@Override
	public void onBackPressed() {
		backPressed = true;
		super.onBackPressed();
	}

}
