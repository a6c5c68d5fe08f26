/*
 * Computes straight-line distances between map coordinates through android.location.Location and
 * formats them as meters or kilometers. The LatLng overload copies each coordinate into a Location
 * and delegates to the Location overload. Either overload yields 0 when a point is null.
 */
package com.raldarel.android.senukai.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public class LocationUtils {

    /**
     * The provider strings are only labels; distanceTo uses just the latitude and longitude set
     * below.
     */
    public float getDistance(LatLng point1, LatLng point2) {
        if (point1 == null || point2 == null) {
            return 0f;
        } else {
            Location pointA = new Location("point A");
            pointA.setLatitude(point1.latitude);
            pointA.setLongitude(point1.longitude);

            Location pointB = new Location("point B");
            pointB.setLatitude(point2.latitude);
            pointB.setLongitude(point2.longitude);

            return getDistance(pointA, pointB);
        }
    }

    public float getDistance(Location pointA, Location pointB) {
        if (pointA != null && pointB != null) {
            return pointA.distanceTo(pointB);
        } else {
            return 0f;
        }
    }

    public String getReadableDistance(LatLng pointA, LatLng pointB) {
        float distanceInMeters = getDistance(pointA, pointB);

        // Location.distanceTo gives meters, so 1534.2 yields "1.5 km" and 742.6 yields "743 m".
        // The decimal separator follows the default locale, and a null point gives "0 m".
        if (distanceInMeters >= 1000) {
            return String.format(Locale.getDefault(), "%.1f km", (distanceInMeters / 1000d));
        } else if (distanceInMeters < 1000) {
            return String.format(Locale.getDefault(), "%.0f m", distanceInMeters);
        } else if (distanceInMeters == 0) {
            return "?";
        }

        return "";
    }

}
