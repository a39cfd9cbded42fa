/*
 * Immutable value holding twelve Android client attributes (SDK level, device and build
 * identifiers, locale, country, network code and application build), each exposed through a
 * ClientInfo getter. All fields are set once in the constructor and any of them may be null.
 * equals compares the fields one by one against any ClientInfo, reading the other side through its
 * getters. hashCode folds the same twelve fields in the same order, so two equal instances of this
 * class share a hash.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    public final Integer sdkVersion;

    /**
     * Arguments are stored as given, with no null checks. The parameter order differs from the
     * field order: it starts with sdkVersion and ends with applicationBuild.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public final String getCountry() {
        return this.country;
    }

    @Override
    public final String getDevice() {
        return this.device;
    }

    @Override
    public final String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public final String getHardware() {
        return this.hardware;
    }

    @Override
    public final String getLocale() {
        return this.locale;
    }

    @Override
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public final String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public final String getModel() {
        return this.model;
    }

    @Override
    public final String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public final String getProduct() {
        return this.product;
    }

    @Override
    public final Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public final String toString() {
        // Fields are listed in the same order that equals compares them.
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // Identity short-circuit: an object is equal to itself without reading any field.
        if (obj == this) {
            return true;
        }
        // Accepts any ClientInfo, not only this class, and reads the other side through its
        // getters. Another implementation reporting the same twelve values therefore compares
        // equal.
        if (!(obj instanceof ClientInfo)) {
            return false;
        }
        ClientInfo clientInfo = (ClientInfo) obj;
        Integer sdkVersion = this.sdkVersion;
        // Each field follows the same pattern. Null matches only null; otherwise the value's own
        // equals decides. The first mismatch returns false, and later fields are not read.
        if (sdkVersion == null) {
            if (clientInfo.getSdkVersion() != null) {
                result = false;
                return result;
            }
        } else if (!sdkVersion.equals(clientInfo.getSdkVersion())) {
            result = false;
            return result;
        }
        String model = this.model;
        if (model == null) {
            if (clientInfo.getModel() != null) {
                result = false;
                return result;
            }
        } else if (!model.equals(clientInfo.getModel())) {
            result = false;
            return result;
        }
        String hardware = this.hardware;
        if (hardware == null) {
            if (clientInfo.getHardware() != null) {
                result = false;
                return result;
            }
        } else if (!hardware.equals(clientInfo.getHardware())) {
            result = false;
            return result;
        }
        String device = this.device;
        if (device == null) {
            if (clientInfo.getDevice() != null) {
                result = false;
                return result;
            }
        } else if (!device.equals(clientInfo.getDevice())) {
            result = false;
            return result;
        }
        String product = this.product;
        if (product == null) {
            if (clientInfo.getProduct() != null) {
                result = false;
                return result;
            }
        } else if (!product.equals(clientInfo.getProduct())) {
            result = false;
            return result;
        }
        String osBuild = this.osBuild;
        if (osBuild == null) {
            if (clientInfo.getOsBuild() != null) {
                result = false;
                return result;
            }
        } else if (!osBuild.equals(clientInfo.getOsBuild())) {
            result = false;
            return result;
        }
        String manufacturer = this.manufacturer;
        if (manufacturer == null) {
            if (clientInfo.getManufacturer() != null) {
                result = false;
                return result;
            }
        } else if (!manufacturer.equals(clientInfo.getManufacturer())) {
            result = false;
            return result;
        }
        String fingerprint = this.fingerprint;
        if (fingerprint == null) {
            if (clientInfo.getFingerprint() != null) {
                result = false;
                return result;
            }
        } else if (!fingerprint.equals(clientInfo.getFingerprint())) {
            result = false;
            return result;
        }
        String locale = this.locale;
        if (locale == null) {
            if (clientInfo.getLocale() != null) {
                result = false;
                return result;
            }
        } else if (!locale.equals(clientInfo.getLocale())) {
            result = false;
            return result;
        }
        String country = this.country;
        if (country == null) {
            if (clientInfo.getCountry() != null) {
                result = false;
                return result;
            }
        } else if (!country.equals(clientInfo.getCountry())) {
            result = false;
            return result;
        }
        String mccMnc = this.mccMnc;
        if (mccMnc == null) {
            if (clientInfo.getMccMnc() != null) {
                result = false;
                return result;
            }
        } else if (!mccMnc.equals(clientInfo.getMccMnc())) {
            result = false;
            return result;
        }
        // The last field reads the other side's value into a local first; the comparison rule is
        // the same as for the fields above.
        String ownApplicationBuild = this.applicationBuild;
        String applicationBuild = clientInfo.getApplicationBuild();
        if (ownApplicationBuild == null) {
            if (applicationBuild != null) {
                return false;
            }
        } else if (!ownApplicationBuild.equals(applicationBuild)) {
            return false;
        }
        // Reached only when all twelve fields matched.
        return true;
    }

    @Override
    public final int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // Starts from the SDK version's hash, using 0 when it is null. That hash is XORed with
        // 1000003 and multiplied by 1000003; int arithmetic wraps silently on overflow.
        int sdkVersionHash = ((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003;
        String model = this.model;
        // Each following field is XORed into the running value, with null counting as 0, and the
        // result is multiplied by 1000003 again. Field order therefore matters: swapping the model
        // and hardware values generally changes the hash.
        int modelHash = (sdkVersionHash ^ (model == null ? 0 : model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int hardwareHash = (modelHash ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int deviceHash = (hardwareHash ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int productHash = (deviceHash ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int osBuildHash = (productHash ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int manufacturerHash = (osBuildHash ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int fingerprintHash = (manufacturerHash ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int localeHash = (fingerprintHash ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int countryHash = (localeHash ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int mccMncHash = (countryHash ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // The final field is XORed in without a trailing multiplication. The hash uses exactly the
        // fields that equals compares, so equal instances of this class hash alike.
        return mccMncHash ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
    }
}
