/*
 * Three chain kinds; their declaration order sets the priority used by ChainTypes.fromSet.
 */
package unnamed;

public enum ChainType
{
   INSTRUMENT,
   AUDIO,
   MODULATOR
}
