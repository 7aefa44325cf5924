/*
 * Drives a damped spring toward targetPosition from the time passed in. The time since the last
 * call is split into substeps integrated with a midpoint method, and the position is optionally
 * reflected off 0 or 1. The spring snaps to the target once its energy measure drops to
 * restThreshold.
 */
package com.belnozo.obfuscated;

public final class SpringInterpolator implements Easing {
    @Override
    public final float getVelocity() {
        return 0.0f;
    }
    public double damping;
    public double stiffness;
    public double targetPosition;
    public float lastTime;
    public float position;
    public float velocity;
    public float mass;
    public float restThreshold;
    /**
     * Bit 1 reflects the position off 0, and bit 2 reflects it off 1.
     */
    public int boundaryMode;

    @Override
    public final float getInterpolation(float f) {
        double time = f - this.lastTime;
        // A time that does not advance skips integration, but it still replaces lastTime.
        if (time > 0.0d) {
            double stiff = this.stiffness;
            double damp = this.damping;
            // For example, stiffness 100, mass 1 and time 0.1 give 9/(10*0.1*4)+1 = 3.25, so 3
            // substeps.
            int stepCount = (int) ((9.0d / (Math.sqrt(stiff / this.mass) * time * 4.0d)) + 1.0d);
            double dt = time / stepCount;
            for (int i = 0; i < stepCount; ++i) {
                float p = this.position;
                double p2 = this.targetPosition;
                float v = this.velocity;
                double m = this.mass;
                // Midpoint integration step of the damped spring
                double midVelocity = ((-stiff * (p - p2) - damp * v) / m * dt / 2.0d) + v;
                // The velocity change uses the position and velocity at the midpoint of the
                // substep.
                double dv = (-((dt * midVelocity / 2.0d) + p - p2) * stiff - midVelocity * damp) / m * dt;
                float newVelocity = this.velocity = v + (float) dv;
                float newPosition = p + (float) (((dv / 2.0d) + v) * dt);
                this.position = newPosition;
                int mode = this.boundaryMode;
                if (mode > 0) {
                    if (newPosition < 0.0f && (mode & 1) == 1) {
                        // Mirroring the position and flipping the velocity makes the spring bounce
                        // off 0.
                        this.position = -newPosition;
                        this.velocity = -newVelocity;
                    }
                    float pos = this.position;
                    if (pos > 1.0f && (mode & 2) == 2) {
                        // A position of 1.2 becomes 0.8 and its velocity flips.
                        this.position = 2.0f - pos;
                        this.velocity = -this.velocity;
                    }
                }
            }
        }
        this.lastTime = f;
        // Once at rest the position is set exactly to the target, so small leftover oscillation is
        // removed.
        if (isAtRest()) {
            double targetPos = this.targetPosition;
            this.position = (float) (targetPos);
        }
        return (float) this.position;
    }

    @Override
    public final boolean isAtRest() {
        double offset = this.position - this.targetPosition;
        double stiffness = this.stiffness;
        double velocity = this.velocity;
        // The check compares sqrt((k*x^2 + m*v^2)/k), an amplitude-like measure of the spring's
        // energy, with restThreshold.
        return Math.sqrt((stiffness * offset * offset + velocity * velocity * this.mass) / stiffness) <= this.restThreshold;
    }
}
