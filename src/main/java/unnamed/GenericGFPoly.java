/*
 * Represents a polynomial over a GenericGaloisField as an int array ordered from the
 * highest-degree coefficient down to the constant term, and provides arithmetic on it. The
 * constructor trims leading zeros, which lets isZero and getDegree read only the first element and
 * the array length. New results go back through that constructor, so they stay trimmed. Addition
 * and subtraction are the same XOR of aligned coefficients, and coefficient products go through
 * field.multiply. Operations that mix polynomials from different fields are rejected.
 */
package unnamed;

public final class GenericGFPoly {
   /**
    * Highest degree first; after construction element 0 is non-zero unless this is the one-element
    * zero polynomial.
    */
   public final int[] coefficients;
   public final GenericGaloisField field;

   /**
    * Multiplies by coefficient times x^degree: each coefficient is scaled with field.multiply, and
    * the array grows by degree trailing zeros that shift every term up. For [3, 1] with degree 2
    * the array is [field.multiply(3, c), field.multiply(1, c), 0, 0].
    */
   public final GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
      if(degree < 0) {
         throw new IllegalArgumentException();
      } else if(coefficient == 0) {
         return this.field.zero;
      } else {
         int[] product = new int[this.coefficients.length + degree];
         int i = 0;

         for(int size = this.coefficients.length; i < size; ++i) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
         }

         return new GenericGFPoly(this.field, product);
      }
   }

   public final boolean isZero() {
      return this.coefficients[0] == 0;
   }

   public final int getCoefficient(int degree) {
      // Counts from the end of the array, so degree 0 reads the last element; a degree above
      // getDegree() gives a negative index and an exception.
      return this.coefficients[this.coefficients.length - 1 - degree];
   }

   public final int evaluateAt(int a) {
      int acc;
      if(a == 0) {
         acc = this.getCoefficient(0);
      } else {
         int size = this.coefficients.length;
         if(a == 1) {
            // Sum of all coefficients; addition in this field is XOR.
            acc = 0;

            for(int i = 0; i < size; ++i) {
               int coefficient = this.coefficients[i];
               GenericGaloisField defaultField = GenericGaloisField.DEFAULT;
               acc ^= coefficient;
            }
         } else {
            // Horner's rule: for [c2, c1, c0], acc goes c2, then a·c2 ^ c1, then a·(a·c2 ^ c1) ^
            // c0.
            acc = this.coefficients[0];

            for(int i = 1; i < size; ++i) {
               acc = this.field.multiply(a, acc) ^ this.coefficients[i];
            }
         }
      }

      return acc;
   }

   public final GenericGFPoly multiply(GenericGFPoly other) {
      if(!this.field.equals(other.field)) {
         throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
      } else if(!this.isZero() && !other.isZero()) {
         int aLength = this.coefficients.length;
         int length2 = other.coefficients.length;
         // A degree-2 operand times a degree-1 operand needs 3 + 2 - 1 = 4 entries, which is
         // degree 3. Each partial product is XOR-accumulated into the slot of its combined degree.
         int[] product = new int[aLength + length2 - 1];

         for(int i = 0; i < aLength; ++i) {
            int aCoeff = this.coefficients[i];

            for(int j = 0; j < length2; ++j) {
               product[i + j] ^= this.field.multiply(aCoeff, other.coefficients[j]);
            }
         }

         return new GenericGFPoly(this.field, product);
      } else {
         return this.field.zero;
      }
   }

   public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
      if(!this.field.equals(other.field)) {
         throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
      } else if(this.isZero()) {
         return other;
      } else if(other.isZero()) {
         return this;
      } else {
         int[] smallerCoefficients = this.coefficients;
         int[] largerCoefficients = other.coefficients;
         if(smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
         }

         int[] sumDiff = new int[largerCoefficients.length];
         int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
         // Operands are aligned at the constant term. With lengths 4 and 2, lengthDiff is 2, so
         // entries 0 and 1 are copied from the larger operand and entries 2 and 3 are XOR sums.
         // Equal leading coefficients cancel to zero, and the constructor then trims them.
         System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

         for(int i = lengthDiff; i < largerCoefficients.length; ++i) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
         }

         return new GenericGFPoly(this.field, sumDiff);
      }
   }

   public GenericGFPoly(GenericGaloisField field, int[] coefficients) {
      // An empty array is rejected.
      if(coefficients.length == 0) {
         throw new IllegalArgumentException();
      } else {
         this.field = field;
         int coefficientsLength = coefficients.length;
         // Strip leading zero coefficients.
         if(coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero;
            for(firstNonZero = 1; firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0; ++firstNonZero) {
               ;
            }

            // For [0, 0, 5, 7] the loop stops at firstNonZero 2 and keeps [5, 7]; an all-zero
            // input collapses to {0}.
            if(firstNonZero == coefficientsLength) {
               this.coefficients = new int[]{0};
            } else {
               int[] trimmed = new int[coefficientsLength - firstNonZero];
               this.coefficients = trimmed;
               System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
         } else {
            // Keeps the caller's array itself, so later writes to that array change this
            // polynomial.
            this.coefficients = coefficients;
         }
      }

   }

   public final int getDegree() {
      return this.coefficients.length - 1;
   }

   public final GenericGFPoly multiplyByScalar(int scalar) {
      if(scalar == 0) {
         return this.field.zero;
      } else if(scalar == 1) {
         return this;
      } else {
         int size = this.coefficients.length;
         int[] product = new int[size];

         for(int i = 0; i < size; ++i) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
         }

         return new GenericGFPoly(this.field, product);
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(this.getDegree() * 8);
      if(this.isZero()) {
         return "0";
      } else {
         // Prints from the highest degree down and skips zero terms. Each coefficient is written
         // as a power of a taken from field.logTable, and a coefficient of 1 is left implicit
         // except on the constant term. A degree-1 coefficient whose log is 2 prints as a^2x.
         for(int degree = this.getDegree(); degree >= 0; --degree) {
            int coefficient = this.getCoefficient(degree);
            if(coefficient != 0) {
               if(coefficient < 0) {
                  if(degree == this.getDegree()) {
                     builder.append("-");
                  } else {
                     builder.append(" - ");
                  }

                  coefficient = -coefficient;
               } else if(builder.length() > 0) {
                  builder.append(" + ");
               }

               if(degree == 0 || coefficient != 1) {
                  GenericGaloisField field = this.field;
                  if(coefficient == 0) {
                     throw new IllegalArgumentException();
                  }
                  int alphaPower = field.logTable[coefficient];
                  if(alphaPower == 0) {
                     builder.append('1');
                  } else if(alphaPower == 1) {
                     builder.append('a');
                  } else {
                     builder.append("a^");
                     builder.append(alphaPower);
                  }
               }

               if(degree != 0) {
                  if(degree == 1) {
                     builder.append('x');
                  } else {
                     builder.append("x^");
                     builder.append(degree);
                  }
               }
            }
         }

         return builder.toString();
      }
   }
}
