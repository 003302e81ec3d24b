/*
 * Click listener that only launches SecondActivity from the MainActivity it was given.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evnonex.PhotoFunia.MainActivity;
import com.evnonex.PhotoFunia.SecondActivity;

/**
 * The start screen's extra button: opens the save and share screen above it.
 */
public class ExtraButtonListener implements View.OnClickListener {

	private final MainActivity mainActivity;

	public ExtraButtonListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		// mainActivity is not finished here, so the start screen stays beneath the new one and
		// Back returns to it.
		mainActivity.startActivity(new Intent(mainActivity, SecondActivity.class));
	}
}
