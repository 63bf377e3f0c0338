package com.privolia.mytextlivewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class MoreApps extends Activity {
	ImageView App1,App2,App3,App4;	
	Button exit,cancel;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.moreapps);

		App1=findViewById(R.id.app1);
		App2=findViewById(R.id.app2);
		App3=findViewById(R.id.app3);
		App4=findViewById(R.id.app4);	
		exit=findViewById(R.id.exit);
		cancel=findViewById(R.id.cancel);

		// GONE also removes their space from the layout, not just their drawing.
		exit.setVisibility(View.GONE);	
		cancel.setVisibility(View.GONE);

		// One Animation instance is shared by all four views, so they zoom in together.
		Animation zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin); 
		App1.setAnimation(zoomInAnimation);
		App2.setAnimation(zoomInAnimation);
		App3.setAnimation(zoomInAnimation);
		App4.setAnimation(zoomInAnimation);

	

		App1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try{
					// Use the Google Play Store app
					Intent intent=new  Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", "com.example.mobilenumberlocator")));	
					startActivity(intent);
				}catch(Exception e){Toast.makeText(MoreApps.this, "Exception occured", Toast.LENGTH_SHORT).show();}
			}

		});
		
		App2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try{
					// Use the Google Play Store app
					Intent intent=new  Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", "com.example.smsmessages")));	
					startActivity(intent);
				}catch(Exception e){Toast.makeText(MoreApps.this, "Exception occured", Toast.LENGTH_SHORT).show();}
			}

		});

		App3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try{
					// Use the Google Play Store app
					Intent intent=new  Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", "com.example.lovemessages")));	
					startActivity(intent);
				}catch(Exception e){Toast.makeText(MoreApps.this, "Exception occured", Toast.LENGTH_SHORT).show();}
			}

		});
		 
		 App4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try{
						// Use the Google Play Store app
						Intent intent=new  Intent(Intent.ACTION_VIEW,Uri.parse(String.format("market://details?id=%1$s", "com.example.statusmessages")));	
						startActivity(intent);
					}catch(Exception e){Toast.makeText(MoreApps.this, "Exception occured", Toast.LENGTH_SHORT).show();}
				}

			});
	


	}

	/**
	 * Returning true lets the inflated menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
