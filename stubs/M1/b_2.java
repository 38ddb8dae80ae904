package M1;

import coil.ComponentRegistry;
import java.util.List;

/**
 * Stand-in for coil.ComponentRegistry under its short name, built from its five lists
 * (interceptors, mapper / keyer / fetcher-factory pairs, decoder factories) through the real Builder.
 */
public final class b_2 {
    public final ComponentRegistry real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public b_2(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        ComponentRegistry.Builder builder = new ComponentRegistry.Builder();
        builder.getInterceptors$coil_base_release().addAll(interceptors);
        builder.getMappers$coil_base_release().addAll(mappers);
        builder.getKeyers$coil_base_release().addAll(keyers);
        builder.getFetcherFactories$coil_base_release().addAll(fetcherFactories);
        builder.getDecoderFactories$coil_base_release().addAll(decoderFactories);
        this.real = builder.build();
    }
}
