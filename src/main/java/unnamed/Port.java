/*
 * Mutable value record of a port's seven public fields. Its equals, hashCode and toString all walk
 * those fields in declaration order.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stationsev.PlugType;
import kotlin.jvm.internal.Intrinsics;

public final class Port {
   /**
    * All fields are public and mutable. Changing one after the instance is placed in a hash-based
    * collection changes its hash, and the entry can then no longer be found.
    */
   public String portId;
   public String portName;
   public String portType;
   public PlugType plugType;
   public String portStatus;
   public Double power;
   public Tariff tariff;


   /**
    * Standard 31-multiplier combination in field order, where a null field adds 0 and int overflow
    * wraps silently. For example, with only portId = "a" (hash 97) the result is 97 * 31^6 =
    * 86087857057, which wraps to 188511137. With every field null the result is 0.
    */
   @Override
   public final int hashCode() {
      String idValue = this.portId;
      int tariffHash = 0;
      int portIdHash;
      if (idValue == null) {
         portIdHash = 0;
      } else {
         portIdHash = idValue.hashCode();
      }

      portIdHash *= 31;
      String text = this.portName;
      int portNameHash;
      if (text == null) {
         portNameHash = 0;
      } else {
         portNameHash = text.hashCode();
      }

      portNameHash = (portIdHash + portNameHash) * 31;
      text = this.portType;
      int portTypeHash;
      if (text == null) {
         portTypeHash = 0;
      } else {
         portTypeHash = text.hashCode();
      }

      portTypeHash = (portNameHash + portTypeHash) * 31;
      PlugType plugTypeValue = this.plugType;
      int plugTypeHash;
      if (plugTypeValue == null) {
         plugTypeHash = 0;
      } else {
         plugTypeHash = plugTypeValue.hashCode();
      }

      plugTypeHash = (portTypeHash + plugTypeHash) * 31;
      text = this.portStatus;
      int portStatusHash;
      if (text == null) {
         portStatusHash = 0;
      } else {
         portStatusHash = text.hashCode();
      }

      portStatusHash = (plugTypeHash + portStatusHash) * 31;
      Double powerValue = this.power;
      int powerHash;
      if (powerValue == null) {
         powerHash = 0;
      } else {
         powerHash = powerValue.hashCode();
      }

      powerHash = (portStatusHash + powerHash) * 31;
      Tariff tariffValue = this.tariff;
      if (tariffValue != null) {
         tariffHash = tariffValue.hashCode();
      }

      return powerHash + tariffHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Port)) {
         return false;
      } else {
         Port port = (Port)other;
         if (!Intrinsics.areEqual(this.portId, port.portId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.portName, port.portName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.portType, port.portType)) {
            return false;
         } else if (this.plugType != port.plugType) {
            return false;
         } else if (!Intrinsics.areEqual(this.portStatus, port.portStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.power, port.power)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tariff, port.tariff);
         }
      }
   }

   @Override
   public final String toString() {
      // The nested tariff is printed through its own toString, or as null.
      return "Port(portId=" + this.portId + ", portName=" + this.portName + ", portType=" + this.portType + ", plugType=" + this.plugType + ", portStatus=" + this.portStatus + ", power=" + this.power + ", tariff=" + this.tariff + ")";
   }
}
