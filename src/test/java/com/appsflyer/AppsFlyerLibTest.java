/*
 * Runs handleDeepLink end to end with the test as the conversion listener and records what arrives
 * in heard. A null context makes the weak reference yield null, so nothing is saved.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class AppsFlyerLibTest
  implements AppsFlyerLib.ConversionListener
{
  private Object heard;

  {
    AppsFlyerLib.conversionListener = this;
  }

  public void onAppOpenAttribution(Map<String, String> paramMap)
  {
    // TreeMap sorts the keys, so the expected string lists c before pid.
    heard = new TreeMap<>(paramMap);
  }

  public void onAttributionFailure(String paramString)
  {
    heard = paramString;
  }

  @Test
  public void deliversAttribution()
  {
    new AppsFlyerLib().handleDeepLink(null, Uri.parse("shop://item/42?pid=ads&c=spring%20sale"));
    assertEquals("{c=spring sale, pid=ads}", heard.toString());
  }

  @Test
  public void reportsFailure()
  {
    new AppsFlyerLib().handleDeepLink(null, Uri.parse("shop://open"));
    assertEquals("No attribution data in shop://open", heard);
  }
}
