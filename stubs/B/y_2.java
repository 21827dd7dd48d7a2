// Stand-in for CameraX's CameraInfo under its short name: a camera's information.
package B;

public interface y_2 {
}
