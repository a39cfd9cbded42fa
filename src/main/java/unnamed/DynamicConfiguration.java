/*
 * Mutable container for the configuration sections that DynamicConfigurationContract describes.
 * Each section lives in a public field, read and written by a matching getter and setter that add
 * no checks or defaults. The two car-wash renewal queries are not stored here; the contract's
 * DefaultImpls compute them from this object's current state.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.CarWash;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.ElectricVehicle;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Gamification;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.GeneralSettings;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Outage;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.PromotionalContent;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.StationLocator;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.TutorialVideos;

import java.util.Date;
import java.util.List;

public final class DynamicConfiguration implements DynamicConfigurationContract {
    /**
     * All ten section fields are public and start as null. Code may assign them directly,
     * bypassing the setters, and every getter then returns exactly what was assigned, null
     * included.
     */
    public GeneralSettings generalSettings;
    public Payments payments;
    public StationLocator stationLocator;
    public ElectricVehicle electricVehicle;
    public Gamification gamification;
    public Loyalty loyalty;
    /**
     * The list kept here is the same reference the setter received, so later changes the caller
     * makes to it show up through getPromotionalContent; tutorialVideos behaves the same way.
     */
    public List<PromotionalContent> promotionalContent;
    public List<TutorialVideos> tutorialVideos;
    public CarWash carWash;
    public Outage outage;
    
    @Override
    public final CarWash getCarWash() {
        return carWash;
    }

    @Override
    public final void setCarWash(CarWash carWash) {
        this.carWash = carWash;
    }
    
    /**
     * Nothing is cached: each call passes this object to the contract's default implementation, so
     * the result follows whatever the fields hold at call time, for example after setCarWash
     * replaces the car-wash section.
     */
    @Override
    public final Date getCarWashRenewalDate() {
        return DynamicConfigurationContract.DefaultImpls.getCarWashRenewalDate(this);
    }
    
    /**
     * Computed the same way as getCarWashRenewalDate, through the contract's DefaultImpls with
     * this object, so both answers reflect the same current fields.
     */
    @Override
    public final boolean isCarWashRenewalDateEnabled() {
        return DynamicConfigurationContract.DefaultImpls.isCarWashRenewalDateEnabled(this);
    }
    
    @Override
    public final GeneralSettings getGeneralSettings() {
        return generalSettings;
    }
    
    @Override
    public final void setGeneralSettings(GeneralSettings settings) {
        // There is no null check: passing null clears the section, and getGeneralSettings then
        // returns null. Every other setter in this class behaves the same way.
        this.generalSettings = settings;
    }
    
    @Override
    public final Payments getPayments() {
        return payments;
    }
    
    @Override
    public final void setPayments(Payments payments) {
        this.payments = payments;
    }
    
    @Override
    public final StationLocator getStationLocator() {
        return stationLocator;
    }
    
    @Override
    public final void setStationLocator(StationLocator stationLocator) {
        this.stationLocator = stationLocator;
    }
    
    @Override
    public final ElectricVehicle getElectricVehicle() {
        return electricVehicle;
    }
    
    @Override
    public final void setElectricVehicle(ElectricVehicle ev) {
        this.electricVehicle = ev;
    }
    
    @Override
    public final Gamification getGamification() {
        return gamification;
    }
    
    @Override
    public final void setGamification(Gamification gamification) {
        this.gamification = gamification;
    }
    
    @Override
    public final Loyalty getLoyalty() {
        return loyalty;
    }
    
    @Override
    public final void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }
    
    @Override
    public final List<PromotionalContent> getPromotionalContent() {
        return promotionalContent;
    }
    
    @Override
    public final void setPromotionalContent(List<PromotionalContent> promotionalContent) {
        // Stores the caller's list itself, with no copy made here; a null argument is kept as
        // null.
        this.promotionalContent = promotionalContent;
    }
    
    @Override
    public final List<TutorialVideos> getTutorialVideos() {
        return tutorialVideos;
    }
    
    @Override
    public final void setTutorialVideos(List<TutorialVideos> tutorialVideos) {
        this.tutorialVideos = tutorialVideos;
    }
    
    @Override
    public final Outage getOutage() {
        return outage;
    }
    
    @Override
    public final void setOutage(Outage outage) {
        this.outage = outage;
    }
}
