/*
 * Copies every query parameter of a URI into a new map for the callback, or reports a failure
 * naming the URI when it has no query, then returns so only one callback runs.
 */
package com.appsflyer;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

final class DeeplinkResolver
{
  interface Callback
  {
    void onAttributionDataReceived(Map<String, String> paramMap);

    void onAttributionFailed(String paramString);
  }

  static void resolve(Uri paramUri, Callback paramCallback)
  {
    if (paramUri.getQuery() == null)
    {
      paramCallback.onAttributionFailed("No attribution data in " + paramUri);
      return;
    }
    Map<String, String> map = new HashMap<>();
    for (String key : paramUri.getQueryParameterNames())
    {
      // For a repeated name, getQueryParameter returns the first value, so later values are
      // dropped.
      map.put(key, paramUri.getQueryParameter(key));
    }
    paramCallback.onAttributionDataReceived(map);
  }
}
