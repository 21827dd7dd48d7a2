// Stand-in for CameraX's internal camera info under its short name: the camera2 info it is implemented by.
package B;

public interface y_2 {
    Object getImplementation();
}
