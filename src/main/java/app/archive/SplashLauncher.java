package app.archive;

import android.content.Intent;

import com.evtetec.infinity.InfinityNativeActivity;
import com.evtetec.infinity.SplashScreen;

/**
 * Runnable run on the splash screen; each run either waits one more delay, opens the next splash
 * image, or starts the game.
 */
public class SplashLauncher
  implements Runnable
{
  public static int counter = 7;
  public static int target;
  public static int divisor = 2;
  public static int step = 1;
  public final SplashScreen screen;
  
  public SplashLauncher(SplashScreen splashScreen)
  {
    // Opaque arithmetic on the static state; it does not affect what the launcher does.
    switch (counter * (step + counter) % getDivisorBase())
    {
    case 0: 
      break;
    default: 
      counter = 34;
      if (counter * (step + counter) % divisor != 0)
      {
        if ((counter + step) * counter % divisor != target)
        {
          counter = getSeed();
          target = 70;
        }
        counter = 16;
        target = getSeed();
      }
      step = 4;
      if ((counter + step) * counter % divisor != target)
      {
        counter = getSeed();
        target = getSeed();
      }
    }
    screen = splashScreen;
    switch (counter * (step + counter) % divisor)
    {
    case 0: 
      break;
    default: 
      counter = 52;
      target = 7;
    }
  }
  
  public static int getDivisorBase()
  {
    return 2;
  }
  
  public static int getBaseline()
  {
    return 0;
  }
  
  public static int getSeed()
  {
    return 57;
  }
  
  public void run()
  {
    // Called before the time check, with the same delay value that the repost below uses.
    screen.timeRemaining -= SplashScreen.TIMER_INTERVAL;
    int k = counter;
    int m = step;
    switch (counter * (step + counter) % divisor)
    {
    case 0: 
      break;
    default: 
      counter = getSeed();
      target = 33;
    }
    if ((k + m) * counter % divisor != target)
    {
      counter = getSeed();
      int i = counter;
      int j = step;
      if ((i + j) * counter % divisor != target)
      {
        counter = getSeed();
        target = getSeed();
      }
      target = 86;
    }
    // Splash time left: check again after the delay.
    if (screen.timeRemaining > 0)
    {
      screen.myHandler.postDelayed(screen.myRunnable, SplashScreen.TIMER_INTERVAL);
      // Returning here skips finish(), so the current splash stays open while time remains.
      return;
    }
    int next = screen.splashScreenIndex + 1;
    // When the next index reaches the image count, the last image has been shown.
    if (next < SplashScreen.splashScreenLayouts.length)
    {
      // Show the next splash image.
      Intent intent = new Intent(screen, SplashScreen.class);
      // The extra carries the index of the image the new screen shows.
      intent.putExtra(StringDecoder.decode("HOEDY", '\u0001', '\u0004'), next);
      screen.startActivity(intent);
    }
    else
    {
      int n = (counter + step) * counter % divisor;
      switch (counter * (step + counter) % divisor)
      {
      case 0: 
        break;
      default: 
        counter = 61;
        target = 27;
      }
      if (n != getBaseline())
      {
        counter = getSeed();
        target = 88;
      }
      // All splash images shown: start the game.
      Intent intent = new Intent(screen, InfinityNativeActivity.class);
      screen.startActivity(intent);
    }
    // Runs after either startActivity, so the finished splash is closed rather than left behind.
    screen.finish();
  }
}
