// Stand-in for Firebase Remote Config (not served): the settings builder, under the name the files
// use. Field a is the minimum fetch interval in seconds.
package remoteconfig;

public final class RemoteConfigSettingsBuilder {
    /** Minimum interval between fetches, in seconds (twelve hours unless set). */
    public long a = 43200L;
}
