/*
 * Exposes the layout view type read from JSON; construction can throw ServiceException, and
 * getType returns the mapper's stored value.
 */
package unnamed;

import com.urbanairship.android.layout.property.ViewType;

public final class LayoutViewTypeProvider extends BaseLayoutProperty {
    public final ViewTypeMapper viewTypeMapper;

    @Override
    public final ViewType getType() {
        return this.viewTypeMapper.viewType;
    }

    public LayoutViewTypeProvider(LayoutJson json) throws ServiceException {
        super();
        this.viewTypeMapper= new ViewTypeMapper(json);
    }
}
