/**
 * Classe para conexão com NXT-Brick.
 */
public class RobotLego extends Robot
{
    /**
     * The output constants are distinct powers of two (1, 2, 4), so any sum of them is unique; for
     * example, OUT_A + OUT_C = 5 can stand for no other pair.
     */
    public static final int OUT_A = 1;
    public static final int OUT_B = 2;
    public static final int OUT_C = 4;
    
    /**
     * Sensor port constants count from zero, so S_1 is 0 and S_4 is 3.
     */
    public static final int S_1 = 0;
    public static final int S_2 = 1;
    public static final int S_3 = 2;
    public static final int S_4 = 3;
    
    /**
     * Every wrapper first checks the inherited dataValida flag and calls the lower-case Robot
     * method only when it is true; otherwise nothing is sent and OpenNXT reports false.
     */
    public boolean OpenNXT(String device)
    {
        if (this.dataValida) return openNXT(device);
        return false;
    }
    
    public void CloseNXT()
    {
        if (this.dataValida) closeNXT();
    }
    
    public void Parar(boolean brakeOrCoast)
    {
        if (this.dataValida) parar(brakeOrCoast);
    }
    
    public void Reta(int distancia)
    {
        if (this.dataValida) reta(distancia);
    }
    
    public void CurvarEsquerda(int raio, int angulo)
    {
        if (this.dataValida) curvarEsquerda(raio, angulo);
    }
    
    public void CurvarDireita(int raio, int angulo)
    {
        if (this.dataValida) curvarDireita(raio, angulo);
    }
    
    public void AjustarVMD(int offset)
    {
        if (this.dataValida) ajustarVMD(offset);
    }
    
    public void AjustarVME(int offset)
    {
        if (this.dataValida) ajustarVME(offset);
    }
    
    public void SetSensorTouch(int port)
    {
        if (this.dataValida) setSensorTouch(port);
    }
    
    public void SetSensorLowspeed(int port)
    {
        if (this.dataValida) setSensorLowspeed(port);
    }
    
    public void SetSensorLight(int port)
    {
        if (this.dataValida) setSensorLight(port);
    }
    
    public void SetSensorSound(int port)
    {
        if (this.dataValida) setSensorSound(port);
    }
    
    /**
     * When dataValida is false, -1 is returned without reading the port.
     */
    public int Sensor(int port)
    {
        if (this.dataValida) return sensor(port);
        return -1;
    }
    
    public int SensorUS(int port)
    {
        if (this.dataValida) return sensorUS(port);
        return -1;
    }
    
    public void SetSpeed(int speed)
    {
        if (this.dataValida) setSpeed(speed);
    }
    
    /**
     * port and speed are forwarded unchanged, so port may be one of the OUT_ values.
     */
    public void OnFwd(int port, int speed)
    {
        if (this.dataValida) onFwd(port, speed);
    }
}
