/*
 * Resolves an entity template against JSON by picking a resolver from the template's runtime type.
 * A ConfigHolder2 goes to the item resolver and the result is wrapped in ResolvedItem. A
 * ContainerReference goes to the container resolver and the result is wrapped in RxHolder. Both
 * resolvers are fetched from the shared holder through getValue on each call.
 */
package com.belnozo.obfuscated;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateDispatcher implements TemplateResolver {

    public final TemplateProviderHolder templateProviderHolder;

    public TemplateDispatcher(TemplateProviderHolder templateProviderHolder) {
        this.templateProviderHolder = templateProviderHolder;
    }

    public final ResolvedTemplate resolveTemplate(ParsingContext parsingContext, ConfigBase configBase, JSONObject json) throws JSONException {
        TemplateProviderHolder holder = this.templateProviderHolder;
        ResolvedTemplate resolvedItem;
        if (configBase instanceof ConfigHolder2) {
            resolvedItem = new ResolvedItem(((ItemTemplateResolver) holder.itemTemplateResolver.getValue())
                    .resolveTemplate(parsingContext, ((ConfigHolder2) configBase).data, json));
        } else {
            if (!(configBase instanceof ContainerReference)) {
                // Any other ConfigBase subtype ends here with NoWhenBranchMatchedException, so a
                // new subtype needs its own branch above.
                throw new NoWhenBranchMatchedException();
            }
            resolvedItem = new RxHolder(((ContainerTemplateResolver) holder.containerTemplateResolver.getValue())
                    .resolveTemplate(parsingContext, ((ContainerReference) configBase).data, json));
        }
        return resolvedItem;
    }

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object json) throws JSONException {
        // Both arguments are cast before dispatch, so a template that is not a ConfigBase, or JSON
        // that is not a JSONObject, fails with ClassCastException.
        return resolveTemplate(parsingContext, (ConfigBase) entityTemplate, (JSONObject) json);
    }
}
