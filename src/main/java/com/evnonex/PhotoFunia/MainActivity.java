package com.evnonex.PhotoFunia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import unnamed.ExtraButtonListener;

public class MainActivity extends Activity implements View.OnClickListener{

    Button instagramButton,newsletterButton,developerButton,pixelsButton,extraButton;
	/**
	 * Loaded into the web view only when hasInternetConnection reports a connected network at
	 * startup.
	 */
	String adUrl = "http://www.adserver.example/BadgeAd/Android/startad.php?id=com.evnonex.PhotoFunia";
	WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise the platform throws,
		// so these two calls have to stay above the layout call.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		// The main layout is pushed down by a quarter of the screen height, for example 480 px of
		// top padding on a 1920 px tall display.
		int topMargin = height/4;
		
		developerButton = (Button)findViewById(R.id.developer);
		pixelsButton = (Button)findViewById(R.id.pixels);		
		instagramButton = (Button)findViewById(R.id.instagram);
		newsletterButton = (Button)findViewById(R.id.newsletter);
		developerButton.setOnClickListener(this);
		pixelsButton.setOnClickListener(this);
		instagramButton.setOnClickListener(this);
		newsletterButton.setOnClickListener(this);
		LinearLayout lMain = (LinearLayout)findViewById(R.id.linear1);
		lMain.setPadding(0,topMargin,0,0);
		
		webView = (WebView) findViewById(R.id.webview);
		// Any exception while setting up the web view is discarded, so onCreate still goes on to
		// wire the extra button below.
		try {
			if (hasInternetConnection()) {
				ViewGroup.LayoutParams layoutpar = webView.getLayoutParams();
				// The ad area is sized from the screen width, for example 1080 * 66 / 100 = 712 px
				// high on a 1080 px wide display.
				layoutpar.height = width * 66 / 100;
				webView.setLayoutParams(layoutpar);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.loadUrl(adUrl);
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.setVisibility(View.VISIBLE);
			} else {
				webView.setVisibility(View.GONE);
			}

		} catch (Exception e) {
		}
		
		extraButton = (Button)findViewById(R.id.extrabutton); 
		extraButton.setOnClickListener(new ExtraButtonListener(this));
	}
	 
	  @Override
	  public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Only the first Back event opens the dialog, so holding the key does not stack dialogs;
	    // returning true consumes the event, so the activity is not closed by the default Back
	    // handling.
	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {	    
	        showExitDialog();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	  
	/**
	 * The dialog's OK and second button both send their clicks to this activity's onClick, where
	 * OK finishes the activity.
	 */
	private void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
		 LayoutInflater inflater =getLayoutInflater();
		 View v = inflater.inflate(R.layout.exit_alert_dialog,(ViewGroup)findViewById(R.id.exitdialog));		 
		 
		 Button okbutton = (Button)v.findViewById(R.id.okbutton);
		 Button pixelbutton = (Button)v.findViewById(R.id.pixelbutton);
		 
		 okbutton.setBackgroundColor(Color.CYAN);
		 pixelbutton.setBackgroundColor(Color.GREEN);
		 okbutton.setOnClickListener(this);
		 pixelbutton.setOnClickListener(this);
		 builder.setView(v);
		 builder.show();		
	}

	/**
	 * Serves the four screen buttons and the two exit-dialog buttons; the market: URLs open a
	 * store search.
	 */
	@Override
	public void onClick(View v) {
	
    String developerUrl = "market://search?q=pub:Sample+Developer";
	String pixelsUrl = "market://search?q=pub:Sample Studio";
		
		switch(v.getId()){
		case R.id.developer:
			openUrl(developerUrl);
		    break;
		case R.id.pixels:
			openUrl(pixelsUrl);
			break;
		case R.id.instagram:
			 String instagram_url = "http://www.instagram.com/samplestudio";			
			 openUrl(instagram_url);
			break;
		case R.id.newsletter:
			 String newsletter_url = "http://www.samplestudio.example/newsletter";
			 openUrl(newsletter_url);
            break;
		case R.id.okbutton:
			finish();
			break;
		// Opens the store search and then finishes, so the app closes behind the store screen.
		case R.id.pixelbutton:
			openUrl(pixelsUrl);			
			finish();
			break;
		}		
	}

	/**
	 * Without a connection, only a toast is shown. With one, any failure to start the intent, such
	 * as no app handling the URL scheme, is discarded silently.
	 */
	private void openUrl(String url){	
		if(hasInternetConnection()){
			try {
				 Intent intent = new Intent(Intent.ACTION_VIEW);
				 intent.setData(Uri.parse(url));
				 startActivity(intent);
			} catch (Exception e) {				
			}			
		}else{
		Toast.makeText(MainActivity.this, "Please Check Internet Connection..", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Returns true as soon as any network reports CONNECTED. A missing connectivity service, a
	 * null network array or any exception all give false.
	 */
	private boolean hasInternetConnection(){
	  boolean connected = false;
	  try{
	  ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	  if(cm!=null){
	  NetworkInfo[] ns = cm.getAllNetworkInfo();
	  if(ns!=null){
	  for(int i=0;i<ns.length;i++){
	  if(ns[i].getState()==State.CONNECTED){
	  connected = true;
	  break;
	  }}}
	  }}catch(Exception e){
	  connected = false;
	  }
	  return connected;
	  
	}	
}
