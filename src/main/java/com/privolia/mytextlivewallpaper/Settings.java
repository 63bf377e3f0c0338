/*
 * Lets the user edit the two names the wallpaper draws. It fills the fields from "myPrefs", checks
 * that both trimmed values are non-empty, saves them under "firstname" and "secondname", and then
 * opens the system live wallpaper chooser. On create it also requests an interstitial ad and shows
 * it as soon as it arrives, through the AdListener callbacks this activity implements.
 */
package com.privolia.mytextlivewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class Settings extends Activity implements AdListener{
	EditText firstName,secondName;
	String firstNameVal;
	String secondNameVal;
	String first,second; 
	AdRequest adRequest;
	private InterstitialAd interstitial;
	SharedPreferences app_Preferences;
	Button save;
	Context context; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		
		context = getApplicationContext(); 
	      
		 interstitial = new InterstitialAd(this, "YOUR_AD_UNIT_ID"); 
	       	AdRequest adRequest = new AdRequest();
	       	interstitial.loadAd(adRequest);
	       	interstitial.setAdListener(this);
		
		 app_Preferences = context.getSharedPreferences("myPrefs", MODE_PRIVATE);
		// A null default leaves a field untouched when nothing has been saved yet, whereas the
		// wallpaper engine falls back to placeholder text for the same keys.
		firstNameVal = app_Preferences.getString("firstname",null);
		secondNameVal = app_Preferences.getString("secondname",null);
		firstName=findViewById(R.id.firstname);
		secondName=findViewById(R.id.secondname);
		save=findViewById(R.id.submit);
		if(firstNameVal!=null){
			firstName.setText(firstNameVal);
		}
		if(secondNameVal!=null){
			secondName.setText(secondNameVal);
		}
		
		save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				first=firstName.getText().toString().trim();
				second=secondName.getText().toString().trim();
				// The first name is checked first, so when both fields are empty only the first
				// field gets an error.
				if(first!= null && first.length()>0) {
				if(second!= null && second.length()>0) {
			
					// The values are trimmed again here, so the stored strings match the ones that
					// were checked.
					SharedPreferences.Editor editor = app_Preferences.edit();
					editor.putString("firstname", firstName.getText().toString().trim());
					editor.commit();

					editor.putString("secondname",secondName.getText().toString().trim());
					editor.commit();
					Toast.makeText(Settings.this, "Name has been saved successfully.", Toast.LENGTH_SHORT).show();	
					Intent intent=new Intent();
		        	// The wallpaper engine reads the names only when it is constructed, so the
		        	// saved names appear in engines created after this point.
		        	intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		        	startActivity(intent);
					}else {
						ErrorMessege("Please enter second name.",secondName);
					}
			}else {
				ErrorMessege("Please enter first name.",firstName);
			}

		 }
		});		

	}
	
	/**
	 * Shows msg as the field's error text, coloured red over its whole length by a foreground
	 * span.
	 */
	protected void ErrorMessege(String msg,EditText et1) {
		ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
		SpannableStringBuilder ssbuilder=new SpannableStringBuilder(msg);
		ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
		et1.setError(ssbuilder);
	}
	
	@Override
	public void onReceiveAd(Ad ad) {
		Log.d("OK", "Received ad");
		// Only this activity's interstitial is shown; any other Ad passed in is ignored.
		if (ad == interstitial) {
			interstitial.show();
		}
	}

	@Override
	public void onDismissScreen(Ad ad) {
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		// A failure is only logged, with the error code, and the screen works normally without the
		// ad.
		String message = "onFailedToReceiveAd (" + error + ")";
		Log.d("Interstial Ad Fail",message);
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
	}
	

}
