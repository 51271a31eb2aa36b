/*
 * Declares how a sampler resource is duplicated, and a static factory that builds one from a
 * resource reference and a load strategy.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.IdentifiedNode;

/**
 * What a sampler plays: a single sample or a multisample.
 */
public interface SamplerResource extends IdentifiedNode, Resource
{
   SamplerResource duplicate();

   static SamplerResource fromReference(final ResourceReference resRef, final LoadStrategy strategy)
   {
      return null;
   }
}
