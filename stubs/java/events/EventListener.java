// Stand-in for the measurement SDK's event listener (AppMeasurementSdk.OnEventListener or its internal
// counterpart), which app.data.ListenerBridge imports under this made-up name. No registry serves
// play-services-measurement-sdk-api.
package events;

import android.os.Bundle;

public interface EventListener {
  void onEvent(String origin, String name, Bundle params, long timestampInMillis);
}
