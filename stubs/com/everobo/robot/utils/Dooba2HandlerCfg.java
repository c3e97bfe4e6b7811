// Stand-in for the reading SDK: a camera distortion config for one phone model.
package com.everobo.robot.utils;

public class Dooba2HandlerCfg {
    public String model;
    public boolean isForce;
    public double k1;
    public double k2;
    public double p1;
    public double p2;
    public double k3;
}
