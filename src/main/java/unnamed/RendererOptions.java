/*
 * Contract for configuring how a descriptor renderer formats its output: switches to turn features
 * on and off, setters that take the renderer's enum and set types, and a few queries to read
 * settings back. Only signatures are declared here, so what each option changes depends on the
 * implementing class.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public interface RendererOptions {
   void enableAnnotations();

   void disableAnnotations();

   void resetOptions();

   void setModifiers(Set<? extends DescriptorRendererModifier> modifiers);

   void setParameterNameRenderingPolicy(ParameterNameRenderingPolicy policy);

   boolean isVerbose();

   /**
    * Takes a raw LinkedHashSet, so element types are not checked at compile time.
    */
   void setExcludedTypes(LinkedHashSet types);

   void enableRenderingDefaults();

   void setTypeRenderer(TypeRenderer renderer);

   void setRenderingFormat(RenderingFormat format);

   void enableDebugInfo();

   void disableDebugInfo();

   Set<TypeName> getModifiers();

   boolean isWithDefaults();

   void enableWithDefaults();
}
