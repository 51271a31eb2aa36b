/*
 * A single-constant enum; STEREO is its only value.
 */
package unnamed;

public enum ChannelFormat
{
   STEREO
}
