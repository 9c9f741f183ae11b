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
    for (String str : paramUri.getQueryParameterNames())
    {
      map.put(str, paramUri.getQueryParameter(str));
    }
    paramCallback.onAttributionDataReceived(map);
  }
}
