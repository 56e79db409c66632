package com.zenbedex.wm.controller.openaccount.liveness2;

/**
 * 扫描页使用的相机控制：即 CameraCapture。
 */
public class LivenessController extends CameraCapture {
}
