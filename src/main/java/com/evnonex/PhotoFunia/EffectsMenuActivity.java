/*
 * Shows a grid of category images and, on a tap, opens the matching web category page in whatever
 * app handles http links. onCreate makes sure the PhotoFunia folder exists on external storage,
 * then registers this activity as the click listener on every image. onClick picks the URL by view
 * id. The result handler and the back handler start no activity themselves.
 */
package com.evnonex.PhotoFunia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public class EffectsMenuActivity extends Activity implements View.OnClickListener{
	private ImageView photographyView,framesView,drawingsView,magazinesView,facesView,filtersView,allEffectsView,postersView;
	private File downloadDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Download");
	private File photoFuniaDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhotoFunia");
	private String photoDirPath;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.effects_menu);
		// The folder sits at the root of external storage, for example
		// /storage/emulated/0/PhotoFunia when that is the storage path.
		photoDirPath = Environment.getExternalStorageDirectory().toString()+"/PhotoFunia";
		File dir = new File(photoDirPath);
		// mkdirs also creates any missing parents and leaves an existing folder as it is; its
		// boolean result is not checked, so setup continues even if the folder cannot be made.
		dir.mkdirs();
		// Each image is only clickable because this activity registers itself as its listener
		// here; a view left out of this list would never reach onClick.
		photographyView = (ImageView)findViewById(R.id.photographyView);
		photographyView.setOnClickListener(this);
		
		framesView = (ImageView)findViewById(R.id.framesView);
		framesView.setOnClickListener(this);
		
		drawingsView = (ImageView)findViewById(R.id.drawingsView);
		drawingsView.setOnClickListener(this);
		
		magazinesView = (ImageView)findViewById(R.id.magazinesView);
		magazinesView.setOnClickListener(this);
		
		facesView = (ImageView)findViewById(R.id.facesView);
		facesView.setOnClickListener(this);
		
		filtersView = (ImageView)findViewById(R.id.filtersView);
		filtersView.setOnClickListener(this);
		
		allEffectsView = (ImageView)findViewById(R.id.allEffectsView);
		allEffectsView.setOnClickListener(this);
		
		postersView = (ImageView)findViewById(R.id.postersView);
		postersView.setOnClickListener(this);
	}

	/**
	 * Routes each tap by view id to one category page and hands it to the system with ACTION_VIEW,
	 * so this activity stays on the back stack under the browser.
	 */
	@Override
	public void onClick(View v) {
		Intent in;
		// An id that matches no case does nothing.
		switch(v.getId()){
		case R.id.photographyView:
			in = new Intent(Intent.ACTION_VIEW,Uri.parse("http://photofunia.com/categories/photography"));
			startActivity(in);
			break;
		case R.id.framesView:
			in = new Intent(Intent.ACTION_VIEW,Uri.parse("http://photofunia.com/categories/frames"));
			startActivity(in);
			break;
		case R.id.drawingsView:
			in = new Intent(Intent.ACTION_VIEW,Uri.parse("http://photofunia.com/categories/drawings"));
			startActivity(in);
			break;
		case R.id.magazinesView:
			in = new Intent(Intent.ACTION_VIEW,Uri.parse("http://photofunia.com/categories/magazines"));
			startActivity(in);
			break;
		case R.id.facesView:
			in = new Intent(Intent.ACTION_VIEW,Uri.parse("http://photofunia.com/categories/faces"));
			startActivity(in);
			break;
		case R.id.filtersView:
			in = new Intent(Intent.ACTION_VIEW,Uri.parse("http://photofunia.com/categories/filters"));
			startActivity(in);
			break;
		case R.id.allEffectsView:
			in = new Intent(Intent.ACTION_VIEW,Uri.parse("http://photofunia.com/categories/all_effects"));
			startActivity(in);
			break;
		case R.id.postersView:
			in = new Intent(Intent.ACTION_VIEW,Uri.parse("http://photofunia.com/categories/posters"));
			startActivity(in);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode){
		case 2:
			if (resultCode == RESULT_OK) {
				Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://photofunia.com/categories/photography"));
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
