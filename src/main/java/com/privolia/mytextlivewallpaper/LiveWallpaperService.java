/*
 * Each engine, when built, loads the two names from the "myPrefs" preferences under the keys
 * Settings saves, and picks a text size and frame delay from the screen width. Drawing is a loop
 * that reschedules itself on the engine's Handler. Becoming visible posts the first frame, each
 * draw() posts the next one frameDelay milliseconds later while visible, and hiding or destroying
 * the surface removes the pending frame. Two interleaved columns of rows move in opposite
 * directions, one rightward with x and one leftward with x1, and each wraps back to its start once
 * it leaves the screen.
 */
package com.privolia.mytextlivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.animation.Animation;

/**
 * Live wallpaper that scrolls the two saved names across a black background. Position, size and
 * frame delay live on the service, so every engine it creates reads and moves the same values.
 */
public class LiveWallpaperService extends WallpaperService {

	
	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public Engine onCreateEngine() {
		return new MyWallpaperEngine();

	}
SharedPreferences app_Preferences;
Context context;
Animation myFadeInAnimation;
String firstNameVal;
String secondNameVal;
/**
 * Defaults only; every engine constructor overwrites both of these from the screen width.
 */
int frameDelay=200;
int size=14;
int width;
int height;
/**
 * draw() moves only x (first column, rightward) and x1 (second column, leftward); y is a fixed
 * offset added to every row's baseline.
 */
int x,y,x1,y1,x2,y2,x3,y3;



	class MyWallpaperEngine extends Engine {
		public Bitmap image1,backgroundImage;
	
		/**
		 * Each engine loads its own Typeface objects from the app's assets when it is constructed.
		 */
		Typeface lobsterTwoBold=Typeface.createFromAsset(getApplicationContext().getAssets(), "LobsterTwo-Bold.otf");
		Typeface carousel=Typeface.createFromAsset(getApplicationContext().getAssets(), "Carousel.ttf"); 
		Typeface comicZine=Typeface.createFromAsset(getApplicationContext().getAssets(), "comic_zine_ot.otf"); 
		Typeface rothenbg=Typeface.createFromAsset(getApplicationContext().getAssets(), "rothenbg.ttf");
		Typeface griffin=Typeface.createFromAsset(getApplicationContext().getAssets(),"Griffin.ttf");	
		/**
		 * Built with no Looper argument, so it posts to the looper of the thread that constructs
		 * the engine, and draw() runs there.
		 */
		private final Handler handler = new Handler();
		private final Runnable drawRunner = new Runnable() {
			@Override
			public void run() {
				draw();
			}
		};
		/**
		 * Gates rescheduling in draw(); once false, the next draw() finishes without queueing
		 * another frame.
		 */
		private boolean visible = true;

		/**
		 * Writes into the service's shared fields, so building another engine resets the scroll
		 * position and reloads the names for every engine of this service.
		 */
		MyWallpaperEngine() {context = getApplicationContext(); 
        app_Preferences = context.getSharedPreferences("myPrefs", MODE_PRIVATE);
		firstNameVal = app_Preferences.getString("firstname","First name");
		secondNameVal = app_Preferences.getString("secondname","Second name");	
		DisplayMetrics displaymetrics = getApplicationContext().getResources().getDisplayMetrics();
		width = displaymetrics.widthPixels;
		height = displaymetrics.heightPixels;
		// For example, a width of 320 px gives a 550 ms delay and size 15, and 720 px gives 250 ms
		// and size 18.
		if(width<360){frameDelay=550;size=15;
		}else{frameDelay=250;size=18;}
		 x=0; y=10; x2=10; y2=0; 
		 // The leftward column starts at the right edge.
		 x1 = width;
		 y1 = height;
		 x3 = width;
		 y3 = height;
		}

	

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (visible) {
				// Posting rather than calling draw() starts the frame on the handler's queue.
				handler.post(drawRunner);
			} else {
				handler.removeCallbacks(drawRunner);
			}
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// Cleared first so that a later draw(), for example from onOffsetsChanged, does not
			// restart the loop on a destroyed surface.
			this.visible = false;
			handler.removeCallbacks(drawRunner);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset,
				float xStep, float yStep, int xPixels, int yPixels) {
			// Draws at once when the home screen scrolls, which also advances both columns by one
			// step and restarts the frame delay.
			draw();
		}

		/**
		 * Paints one frame, advances the scroll positions, then queues the next frame while
		 * visible.
		 */
		void draw() {
			SurfaceHolder holder = getSurfaceHolder();
			Canvas c = null;
			try {
				// lockCanvas() can return null when the surface is not ready; the frame is then
				// skipped, but the loop below still reschedules.
				c = holder.lockCanvas();		
				if (c != null) {
					c.drawColor(Color.BLACK);
					// New Paint objects each frame; paint and paint4 use Carousel, paint1 uses
					// LobsterTwo, paint2 uses Comic Zine and paint3 uses Griffin.
					Paint paint = new Paint();
					Paint paint1 = new Paint();
					Paint paint2 = new Paint();
					Paint paint3 = new Paint();
					Paint paint4 = new Paint();
					paint1.setTypeface(lobsterTwoBold);
					paint2.setTypeface(comicZine);
					paint3.setTypeface(griffin);
					paint4.setTypeface(carousel);
					paint.setTypeface(carousel);
					paint.setColor(Color.BLACK);
					paint.setStyle(Paint.Style.FILL);
					c.drawPaint(paint);			
					paint.setColor(Color.BLUE);
					paint.setTextSize(size+1);
					// First column rows sit 70 px apart from y+20 down to y+1000, each with its
					// own fixed x stagger, colour and size from size to size+2.
					c.drawText(firstNameVal,x,y+20,paint);			
					paint1.setColor(Color.RED);
					paint1.setTextSize(size+2);
					c.drawText(secondNameVal,x+50,y+90,paint1);					
					paint.setColor(Color.YELLOW);
					paint.setTextSize(size+1);
					c.drawText(firstNameVal,x-50,y+160,paint);				
					paint2.setColor(Color.WHITE);
					paint2.setTextSize(size);
					c.drawText(secondNameVal,x+30,y+230,paint2);				
					paint1.setColor(Color.GREEN);
					paint1.setTextSize(size+2);
					c.drawText(firstNameVal,x+10,y+300,paint1);			
					paint3.setColor(Color.BLUE);
					paint3.setTextSize(size+1);
					c.drawText(secondNameVal,x-90,y+370,paint3);		
					paint.setColor(Color.RED);
					paint.setTextSize(size);
					c.drawText(firstNameVal,x+50,y+440,paint);				
					paint4.setColor(Color.YELLOW);
					paint4.setTextSize(size+1);
					c.drawText(secondNameVal,x-50,y+510,paint4);				
					paint.setColor(Color.WHITE);
					paint.setTextSize(size);
					c.drawText(firstNameVal,x+100,y+580,paint);				
					paint1.setColor(Color.GREEN);
					paint1.setTextSize(size+2);
					c.drawText(secondNameVal,x+10,y+650,paint1);					
					paint.setColor(Color.BLUE);
					paint.setTextSize(size);
					c.drawText(firstNameVal,x-150,y+720,paint);
					paint2.setColor(Color.RED);
					paint2.setTextSize(size+1);
					c.drawText(secondNameVal,x+50,y+790,paint2);				
					paint1.setColor(Color.YELLOW);
					paint1.setTextSize(size+2);
					c.drawText(firstNameVal,x-80,y+860,paint1);				
					paint3.setColor(Color.WHITE);
					paint3.setTextSize(size+1);
					c.drawText(secondNameVal,x+50,y+930,paint3);		
					paint2.setColor(Color.BLUE);
					paint2.setTextSize(size);
					c.drawText(firstNameVal,x,y+1000,paint2);					
					paint.setColor(Color.YELLOW);
					paint.setTextSize(size);
					// Second column rows start at y+50, so they fall 30 px below the first column
					// rows and between them (y+20, y+50, y+90, y+120 ...).
					c.drawText(secondNameVal,x1,y+50,paint);			
					paint2.setColor(Color.WHITE);
					paint2.setTextSize(size+2);
					c.drawText(firstNameVal,x1-50,y+120,paint2);
					paint4.setColor(Color.GREEN);
					paint4.setTextSize(size+1);
					c.drawText(secondNameVal,x1-10,y+190,paint4);				
					paint3.setColor(Color.BLUE);
					paint3.setTextSize(size);
					c.drawText(firstNameVal,x1-150,y+260,paint3);
					paint.setColor(Color.RED);
					paint.setTextSize(size+1);
					c.drawText(secondNameVal,x1-220,y+330,paint);
					paint4.setColor(Color.YELLOW);
					paint4.setTextSize(size);
					c.drawText(firstNameVal,x1,y+400,paint4);
					paint3.setColor(Color.WHITE);
					paint3.setTextSize(size+2);
					c.drawText(secondNameVal,x1-50,y+470,paint3);					
					paint1.setColor(Color.GREEN);
					paint1.setTextSize(size+1);
					c.drawText(firstNameVal,x1-10,y+550,paint1);				
					paint.setColor(Color.BLUE);
					paint.setTextSize(size);
					c.drawText(secondNameVal,x1-150,y+620,paint);				
					paint2.setColor(Color.RED);
					paint2.setTextSize(size+2);
					c.drawText(firstNameVal,x1-290,y+690,paint2);					
					paint1.setColor(Color.YELLOW);
					paint1.setTextSize(size);
					c.drawText(secondNameVal,x1,y+760,paint1);				
					paint3.setColor(Color.WHITE);
					paint3.setTextSize(size+1);
					c.drawText(firstNameVal,x1-50,y+830,paint3);
					paint2.setColor(Color.GREEN);
					paint2.setTextSize(size+2);
					c.drawText(secondNameVal,x1-120,y+900,paint2);
					paint4.setColor(Color.BLUE);
					paint4.setTextSize(size);
					c.drawText(secondNameVal,x1,y+970,paint4);
					paint1.setColor(Color.RED);
					paint1.setTextSize(size+2);
					c.drawText(firstNameVal,x1-50,y+1030,paint1);
					
					// The check runs before the step. At width 720, x is drawn at 735 once, the
					// check 735 > 730 resets it to 0, and the next frame draws at 5.
					if(x > width+10){x=0;
					}
					// At width 720, x1 steps 720, 715 ... down to -10. The check then resets it to
					// 720, and the step puts the next frame at 715.
					if(x1 <= -10 || x1 > width+10){	
						x1 = width;
					}
					x=x+5;
					x1=x1-5;
					
				}
			} finally {
				// Posts the frame even when a drawing call throws, but only when a canvas was
				// actually locked.
				if (c != null)
					holder.unlockCanvasAndPost(c);
			}
			// Clears any frame already queued, so a call from onOffsetsChanged or
			// onVisibilityChanged does not start a second, parallel loop.
			handler.removeCallbacks(drawRunner);
			if (visible) {
				handler.postDelayed(drawRunner, frameDelay);
			}
		}
	}
}
