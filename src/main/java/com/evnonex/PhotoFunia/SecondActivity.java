package com.evnonex.PhotoFunia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.InterstitialAdListener;
import unnamed.SaveClickListener;
import unnamed.ShareClickListener;
import unnamed.HomeClickListener;
import unnamed.MediaScanListener;

public class SecondActivity extends Activity {

	private Uri imageUri;
	/**
	 * Static, so it holds the target of the most recent copyFiles call across all instances;
	 * getSavedFile returns it.
	 */
	private static File savedFile;
	/**
	 * Set to the activity in onCreate and used by copyFiles for its toast, so a copy before
	 * onCreate has no context.
	 */
	private static Context appContext;
	private static int screenWidth,screenHeight,sdkVersion;
	/**
	 * Base name of the written PNG; if it is never set, Java string concatenation makes the file
	 * null.png.
	 */
	private static String fileName;
	public AdRequest adRequest;
	LinearLayout adContainer;
	private InterstitialAd interstitialAd;
	private InterstitialAd backupInterstitialAd;
	private String imageName,folderName;
	private Button saveButton,shareButton,homeButton;
	private Display display;
	private String imagePath = Environment.getExternalStorageDirectory()+"/PhotoFunia/image.png";
	private File downloadDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Download");
	private File downloadsDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Downloads");
	private File picturesDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Pictures");
	private File photoFuniaDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PhotoFunia");

	/**
	 * These static getters and setters take the instance explicitly, giving the separate listener
	 * classes access to its private fields.
	 */
	public static void setImageUri(SecondActivity secondActivity,Uri imgUri){
		secondActivity.imageUri = imgUri;
	}
	
	public static Uri getImageUri(SecondActivity secondActivity){
		return secondActivity.imageUri;
	}	
	
	public static File getSavedFile() {
		return savedFile;
	}

	public static InterstitialAd getInterstitialAd(SecondActivity secondActivity){
		return secondActivity.interstitialAd;
	}
	
	public static InterstitialAd getBackupInterstitialAd(SecondActivity secondActivity){
		return secondActivity.backupInterstitialAd;
	}
	
	public static Context getAppContext() {
		return appContext;
	}

	public static void setImageName(SecondActivity secondActivity,String imgName){
		secondActivity.imageName = imgName;	
	}

	public static String getImageName(SecondActivity secondActivity){
		return secondActivity.imageName;
	}
	
	public static void setFolderName(SecondActivity secondActivity,String folderNam){
		secondActivity.folderName = folderNam;	
	}

	public static String getFolderName(SecondActivity secondActivity){
		return secondActivity.folderName;
	}

	public static void setFileName(String fileNam){
		fileName = fileNam;
	}
	
	public static File getDownloadDir(SecondActivity secondActivity) {
		return secondActivity.downloadDir;
	}

	public static File getDownloadsDir(SecondActivity secondActivity) {
		return secondActivity.downloadsDir;
	}

	public static File getPicturesDir(SecondActivity secondActivity) {
		return secondActivity.picturesDir;
	}
	
	public static File getPhotoFuniaDir(SecondActivity secondActivity) {
		return secondActivity.photoFuniaDir;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.saveimage);

		// Interstitial Ad
		AdView adView = (AdView)findViewById(R.id.adView);
		// The main interstitial starts loading at once, and its listener receives this activity.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest request = new AdRequest.Builder().build();
		interstitialAd.loadAd(request);
		interstitialAd.setAdListener(new InterstitialAdListener(this));

		// Only the ad unit is set for the backup interstitial; the request built into the public
		// adRequest field is not loaded here.
		backupInterstitialAd = new InterstitialAd(this);
		backupInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adRequest = new AdRequest.Builder().build();
		
		sdkVersion = Build.VERSION.SDK_INT;
		appContext = this;

		display = getWindowManager().getDefaultDisplay();
		screenHeight = display.getHeight();
		screenWidth = display.getWidth();

		adContainer = (LinearLayout)findViewById(R.id.ad_container);
		LinearLayout.LayoutParams adContainerParams = (LinearLayout.LayoutParams)adContainer.getLayoutParams();
		// The top margin of the ad container steps up with screen width in pixels, for example 600
		// px gives 100. A width of exactly 720 and anything wider both give 128.
		if(screenWidth <=240){
			adContainerParams.topMargin = 40;
		}else if(screenWidth >240 && screenWidth < 320){
			adContainerParams.topMargin = 60;
		}else if(screenWidth >=320 && screenWidth < 480){
			adContainerParams.topMargin = 80;
		}else if(screenWidth >=480 && screenWidth < 720){
			adContainerParams.topMargin = 100;
		}else if(screenWidth ==720){
			adContainerParams.topMargin = 128;
		}else if(screenWidth >720){
			adContainerParams.topMargin = 128;
		}
		adContainer.setLayoutParams(adContainerParams);
		
		saveButton = (Button)findViewById(R.id.saveButton);
		saveButton.setOnClickListener(new SaveClickListener(this));

		shareButton = (Button)findViewById(R.id.shareButton);
		shareButton.setOnClickListener(new ShareClickListener(this));

		homeButton = (Button)findViewById(R.id.homeButton);
		homeButton.setOnClickListener(new HomeClickListener(this));

	}//onCreate

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	/**
	 * A directory is walked for entries whose names start with PhotoFunia, and each one recurses
	 * as a file. The file branch reads from source but always writes to savedFile, so dest is
	 * passed along without being read there.
	 */
	public void copyFiles(File source,File dest) throws IOException{
		if (source.isDirectory()) {

			String[] filePaths = source.list();

			for (int i = 0; i < source.listFiles().length; i++) {
				if (filePaths[i].startsWith("PhotoFunia")) {
					// File collapses the doubled separator, so a fileName of pic1 gives <external
					// storage>/PhotoFunia/pic1.png. Every matching entry reuses this same path.
					savedFile = new File(Environment.getExternalStorageDirectory(),"/PhotoFunia//"+fileName+".png");
					try {
						// createNewFile returns false for an existing file, which is then
						// overwritten; an IOException is only printed and the loop goes on.
						savedFile.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
					File src = new File(source, filePaths[i]);
					File tar = new File(savedFile, filePaths[i]);

					copyFiles(src, tar);
					Toast.makeText(appContext, "Saved in PhotoFunia", Toast.LENGTH_SHORT).show();
				}
			}
		} else{

			// The nested finally blocks close the input even if opening the output throws. The
			// copy runs in 1024-byte chunks until read returns -1 at end of file.
			InputStream in = new FileInputStream(source);
			try {
				OutputStream out = new FileOutputStream(savedFile);
				try {
					byte[] buf = new byte[1024];
					int len;
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
			// Above API 18, the single file is scanned through MediaScannerConnection with a
			// listener, and a scan-file broadcast is also sent for it.
			if (sdkVersion > Build.VERSION_CODES.JELLY_BEAN_MR2) {
				MediaScannerConnection.scanFile(this, new String[] {savedFile.toString()}, null,new MediaScanListener(this));
				Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				Uri contentUri = Uri.fromFile(savedFile);
				intent.setData(contentUri);
				sendBroadcast(intent);	
			}
			
			// On API 18 and below, a media-mounted broadcast for the whole storage root triggers
			// the rescan; newer versions get a second scan-file broadcast for this one file.
			if (sdkVersion <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,Uri.parse("file://"+ Environment.getExternalStorageDirectory())));
			}else{
				Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				Uri contentUri = Uri.fromFile(savedFile);
				intent.setData(contentUri);
				sendBroadcast(intent);
			}
		}
	}//copyFiles
}
