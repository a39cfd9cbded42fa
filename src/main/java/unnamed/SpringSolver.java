/*
 * Evaluates a damped spring in closed form: from a start position, a start velocity and the
 * elapsed time, it returns position and velocity around finalPosition. The first call derives
 * constants from dampingRatio and naturalFrequency and then sets initialized. Later changes to
 * those two fields reach the cached constants only if initialized is set back to false. Every call
 * overwrites and returns the same outputVector, so a caller must read it before the next call.
 */
package unnamed;

public final class SpringSolver {
    public double dampedFrequency;
    public boolean initialized;
    public double initialPosition;
    public double initialVelocity;
    public double naturalFrequency;
    public final PhysicsAnimation.ValueVelocity outputVector;
    public double overdampedRoot1;
    public double overdampedRoot2;
    public double dampingRatio;
    public double finalPosition;

    public SpringSolver(final float finalPosition) {
        this();
        this.finalPosition = finalPosition;
    }

    public SpringSolver() {
        // Default natural frequency is sqrt(1500), about 38.73 per second, with damping ratio 0.5,
        // which is underdamped.
        this.naturalFrequency = Math.sqrt(1500.0);
        this.dampingRatio = 0.5;
        this.initialized = false;
        this.finalPosition = Double.MAX_VALUE;
        this.outputVector = new PhysicsAnimation.ValueVelocity();
    }

    /**
     * positive is the start position and negative the start velocity; value is the elapsed time in
     * milliseconds.
     */
    public final PhysicsAnimation.ValueVelocity getPositionAndVelocity(final double positive, final double negative, final long value) {
        if (!this.initialized) {
            if (this.finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            final double dampingRatio = this.dampingRatio;
            // Above 1 the two real roots −ζω ± ω√(ζ²−1) are cached. Below 1 the damped frequency
            // ω√(1−ζ²) is cached, which for the defaults is 38.73 × √0.75 ≈ 33.54. Exactly 1 needs
            // neither.
            if (dampingRatio > 1.0) {
                final double naturalFrequency = this.naturalFrequency;
                this.overdampedRoot1 = -dampingRatio * naturalFrequency + naturalFrequency * Math.sqrt(dampingRatio * dampingRatio - 1.0);
                final double dampingRatio2 = this.dampingRatio;
                final double naturalFrequency2 = this.naturalFrequency;
                this.overdampedRoot2 = -dampingRatio2 * naturalFrequency2 - naturalFrequency2 * Math.sqrt(dampingRatio2 * dampingRatio2 - 1.0);
            }
            else if (dampingRatio >= 0.0 && dampingRatio < 1.0) {
                final double frequency = this.naturalFrequency;
                this.dampedFrequency = frequency * Math.sqrt(1.0 - dampingRatio * dampingRatio);
            }
            this.initialized = true;
        }
        // 16 ms becomes 0.016 s; the formulas below work on displacement from finalPosition.
        final double deltaT = value / 1000.0;
        final double displacement = positive - this.finalPosition;
        final double dampingRatio3 = this.dampingRatio;
        double overdampedRoot2;
        double overdampedRoot3;
        if (dampingRatio3 > 1.0) {
            final double overdampedRoot1 = this.overdampedRoot2;
            final double overdampedRoot4 = this.overdampedRoot1;
            // x(t) = c1·e^(r2·t) + c2·e^(r1·t), with c2 = (r2·x0 − v0)/(r2 − r1) and c1 = x0 − c2,
            // so that x(0) = x0 and x'(0) = v0. The locals overdampedRoot2 and overdampedRoot3 end
            // up holding displacement and velocity, not roots.
            final double coefficient1 = displacement - (overdampedRoot1 * displacement - negative) / (overdampedRoot1 - overdampedRoot4);
            final double coefficient2 = (overdampedRoot1 * displacement - negative) / (overdampedRoot1 - overdampedRoot4);
            overdampedRoot2 = coefficient1 * Math.pow(2.718281828459045, overdampedRoot1 * deltaT) + coefficient2 * Math.pow(2.718281828459045, this.overdampedRoot1 * deltaT);
            overdampedRoot3 = Math.pow(2.718281828459045, this.overdampedRoot2 * deltaT) * (overdampedRoot1 * coefficient1) + Math.pow(2.718281828459045, this.overdampedRoot1 * deltaT) * (overdampedRoot4 * coefficient2);
        }
        else if (dampingRatio3 == 1.0) {
            // x(t) = (x0 + (ω·x0 + v0)·t)·e^(−ωt); at t = 0 the velocity term gives −ω·x0 + ω·x0 +
            // v0 = v0.
            final double coeffB = this.naturalFrequency * displacement + negative;
            final double linearTerm = coeffB * deltaT + displacement;
            overdampedRoot2 = linearTerm * Math.pow(2.718281828459045, -this.naturalFrequency * deltaT);
            overdampedRoot3 = linearTerm * Math.pow(2.718281828459045, -this.naturalFrequency * deltaT) * -this.naturalFrequency + coeffB * Math.pow(2.718281828459045, -this.naturalFrequency * deltaT);
        }
        else {
            // x(t) = e^(−ζωt)·(x0·cos(ωd·t) + B·sin(ωd·t)) with B = (ζω·x0 + v0)/ωd, which makes
            // x'(0) = v0; the velocity is the product-rule derivative.
            final double sinCoeff = (dampingRatio3 * this.naturalFrequency * displacement + negative) * (1.0 / this.dampedFrequency);
            final double pow = Math.pow(2.718281828459045, -dampingRatio3 * this.naturalFrequency * deltaT);
            final double dampedFrequency = this.dampedFrequency;
            overdampedRoot2 = pow * (displacement * Math.cos(dampedFrequency * deltaT) + sinCoeff * Math.sin(dampedFrequency * deltaT));
            final double dampingRatio4 = this.dampingRatio;
            final double naturalFrequency3 = this.naturalFrequency;
            overdampedRoot3 = Math.pow(2.718281828459045, -dampingRatio4 * naturalFrequency3 * deltaT) * (-this.dampedFrequency * displacement * Math.sin(this.dampedFrequency * deltaT) + sinCoeff * this.dampedFrequency * Math.cos(this.dampedFrequency * deltaT)) + -naturalFrequency3 * overdampedRoot2 * dampingRatio4;
        }
        // finalPosition is added back because the formulas work on displacement, and both outputs
        // are narrowed to float.
        final float position = (float)(overdampedRoot2 + this.finalPosition);
        final PhysicsAnimation.ValueVelocity outputVector = this.outputVector;
        outputVector.position = position;
        outputVector.velocity = (float)overdampedRoot3;
        return outputVector;
    }
}
