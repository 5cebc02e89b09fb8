// Stand-in (not real Play services): measurement service.
package com.google.android.gms.measurement.internal;
public class AppMeasurementDynamiteService {}
