package com.evtetec.infinity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

import com.evtetec.disneyinfinity2_goo.R;

import app.archive.StringDecoder;
import app.archive.VideoCompletionListener;

public class VideoPlayerActivity extends Activity {
	public static int checkValue;
	public static int unitValue = 1;
	public static int modulusValue = 2;
	public static int stateValue = 93;
	public String url;

	public VideoPlayerActivity() {
		super();
	}

	public static int resetValue() {
		return 39;
	}

	public static int modulus() {
		return 2;
	}

	public static int unit() {
		return 1;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Opaque arithmetic on the static counters; it does not affect the activity's work.
		int state = stateValue;
		if (state * (unitValue + state) % modulusValue != 0) {
			stateValue = 96;
			checkValue = 58;
		}
		if ((stateValue + unit()) * stateValue % modulusValue != checkValue) {
			stateValue = resetValue();
			checkValue = 85;
		}
		super.onCreate(savedInstanceState);
		state = stateValue;
		if (state * (unitValue + state) % modulusValue != 0) {
			stateValue = 64;
			checkValue = resetValue();
		}
		Intent intent = getIntent();
		if ((stateValue + unitValue) * stateValue % modulus() != checkValue) {
			stateValue = 2;
			checkValue = 30;
		}
		url = intent.getStringExtra(StringDecoder.decode("\u0147\u0144\u013e", 'y', '\u0006'));
		if ((stateValue + unitValue) * stateValue % modulusValue != checkValue) {
			stateValue = 8;
			checkValue = 85;
		}
		setContentView(R.layout.video_player);
	}

	@Override
	public void onStart() {
		super.onStart();
		VideoView view = (VideoView) findViewById(R.id.video_view);
		view.setVideoPath(url);
		view.setOnCompletionListener(new VideoCompletionListener(this));
		stateValue = 38;
		stateValue = 14;
		stateValue = 45;
		if ((stateValue + unit()) * stateValue % modulusValue != checkValue) {
			stateValue = 37;
			checkValue = 21;
		}
		int state = stateValue;
		if (state * (unitValue + state) % modulus() != 0) {
			stateValue = 87;
			checkValue = 42;
			if ((stateValue + unitValue) * stateValue % modulusValue != checkValue) {
				stateValue = 94;
				checkValue = 55;
			}
		}
		view.start();
	}
}
