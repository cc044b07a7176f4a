package com.evtetec.infinity;

import android.view.View;

public class InfinityNativeActivity$1 implements View.OnSystemUiVisibilityChangeListener {
	/**
	 * With addend 1 and divisor 2, each test multiplies two consecutive ints, which is always
	 * even, even after overflow, so the tests against 0 never pass.
	 */
	public static int factor = 51;
	public static int addend = 1;
	public static int divisor = 2;
	public static int residue;

	public final InfinityNativeActivity this$0;

	public InfinityNativeActivity$1(InfinityNativeActivity activity) {
		this$0 = activity;
		// Opaque arithmetic on the static counters; it does not affect the listener's work.
		if ((factor + addend) * factor % divisor == residue) {
			// The residue starts at 0, so this returns on first construction. Once a later branch
			// sets it to a nonzero value, the code runs on.
			return;
		}
		int previousFactor = factor;
		if ((factor + addend) * factor % divisor != residue) {
			factor = resetValue();
			residue = resetValue();
		}
		if (previousFactor * (addend + previousFactor) % divisor != 0) {
			factor = resetValue();
			residue = 42;
		}
		if ((factor + addend) * factor % divisor != residue) {
			factor = 73;
			residue = 47;
		}
		int currentFactor = factor;
		if (currentFactor * (addendValue() + currentFactor) % divisor != 0) {
			factor = resetValue();
			residue = resetValue();
		}
		factor = resetValue();
		residue = 26;
	}

	public static int resetValue() {
		return 3;
	}

	public static int divisorValue() {
		return 2;
	}

	public static int addendValue() {
		return 1;
	}

	@Override
	public void onSystemUiVisibilityChange(int visibility) {
		InfinityNativeActivity activity = this$0;
		int currentFactor = factor;
		if (currentFactor * (addendValue() + currentFactor) % divisorValue() != 0) {
			int nextFactor = factor;
			if (nextFactor * (addendValue() + nextFactor) % divisor != 0) {
				factor = 79;
				residue = resetValue();
			}
			factor = resetValue();
			residue = 62;
		}
		currentFactor = factor;
		if (currentFactor * (addend + currentFactor) % divisor != 0) {
			int value = resetValue();
			factor = value;
			residue = resetValue();
		}
		// This is the listener's only effect. It runs on every visibility change, whatever the
		// counter tests give.
		activity.setImmersiveSticky();
		currentFactor = factor;
		if (currentFactor * (addend + currentFactor) % divisor != 0) {
			factor = 20;
			residue = 53;
		}
	}
}
